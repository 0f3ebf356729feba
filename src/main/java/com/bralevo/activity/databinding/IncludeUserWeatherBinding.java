/*
 * Binds the include_user_weather layout and exposes its five weather-related child views as
 * fields. inflate puts the layout's contents directly into the caller's parent, then hands that
 * parent to bind. bind searches it for each required ID and throws if any is absent. The stored
 * root is the parent, kept as a plain View with no cast.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeUserWeatherBinding implements ViewBinding {
  /**
   * For bindings made through inflate this is the caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout userWeatherLinear;

  @NonNull
  public final TextView userWeatherPm25;

  @NonNull
  public final ImageView weatherBg;

  @NonNull
  public final TextView weatherMessage;

  @NonNull
  public final TextView weatherTemperature;

  private IncludeUserWeatherBinding(@NonNull View thePiece,
      @NonNull LinearLayout userWeatherLinear, @NonNull TextView userWeatherPm25,
      @NonNull ImageView weatherBg, @NonNull TextView weatherMessage,
      @NonNull TextView weatherTemperature) {
    this.rootView = thePiece;
    this.userWeatherLinear = userWeatherLinear;
    this.userWeatherPm25 = userWeatherPm25;
    this.weatherBg = weatherBg;
    this.weatherMessage = weatherMessage;
    this.weatherTemperature = weatherTemperature;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. The bind below then searches the whole parent,
    // so views with the same IDs that were already in it may be matched instead of the new ones.
    inflater.inflate(R.layout.include_user_weather, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeUserWeatherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With user_weather_linear and user_weather_pm25 present but weather_bg absent, the block
    // exits with id set to R.id.weather_bg. That name is the one reported.
    missingId: {
      id = R.id.user_weather_linear;
      LinearLayout userWeatherLinear = ViewBindings.findChildViewById(rootView, id);
      if (userWeatherLinear == null) {
        break missingId;
      }

      id = R.id.user_weather_pm25;
      TextView userWeatherPm25 = ViewBindings.findChildViewById(rootView, id);
      if (userWeatherPm25 == null) {
        break missingId;
      }

      id = R.id.weather_bg;
      ImageView weatherBg = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg == null) {
        break missingId;
      }

      id = R.id.weather_message;
      TextView weatherMessage = ViewBindings.findChildViewById(rootView, id);
      if (weatherMessage == null) {
        break missingId;
      }

      id = R.id.weather_temperature;
      TextView weatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperature == null) {
        break missingId;
      }

      // No cast is applied to rootView, so bind works for any View that contains all five IDs.
      return new IncludeUserWeatherBinding(rootView, userWeatherLinear, userWeatherPm25, weatherBg,
          weatherMessage, weatherTemperature);
    }
    // Turns the numeric ID into its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
