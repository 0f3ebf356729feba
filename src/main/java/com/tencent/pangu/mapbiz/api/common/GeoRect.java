/*
 * Two geographic corner points that both start at (0, 0), with the rectangle compared by value.
 */
package com.tencent.pangu.mapbiz.api.common;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.Objects;

public class GeoRect {
   public GeoCoordinate left_bottom = new GeoCoordinate(0, 0); // 左下角点
   public GeoCoordinate right_top = new GeoCoordinate(0, 0); // 右上角点
   
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null || getClass() != o.getClass()) {
         return false;
      }
      GeoRect geoRect = (GeoRect) o;
      return left_bottom.equals(geoRect.left_bottom)
              && right_top.equals(geoRect.right_top);
   }
   
   @Override
   public int hashCode() {
      // The hash comes from the same two corners that equals compares.
      return Objects.hash(
              left_bottom,
              right_top);
   }
}
