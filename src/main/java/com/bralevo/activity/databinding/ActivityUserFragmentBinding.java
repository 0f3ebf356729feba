/*
 * Holds typed references to every id-bearing view in the activity_user_fragment layout, so callers
 * can reach them without repeated lookups. Callers get an instance in one of two ways: through
 * either inflate overload, which inflates the layout and hands its root to bind, or by calling
 * bind directly on a view tree they already have. bind looks up each required child by id in a
 * fixed order, casts the root to SpringBackScrollView and passes everything to the private
 * constructor. The first view it cannot find ends the process with a NullPointerException naming
 * that id. After construction an instance never changes, because every field is final and set
 * exactly once.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.CircularImage;
import com.bralevo.activity.view.SpringBackScrollView;
import com.bralevo.activity.view.SquareL_my;

/**
 * Implements ViewBinding so that code working with any binding can ask for its root through
 * getRoot; here that return type is narrowed to SpringBackScrollView.
 */
public final class ActivityUserFragmentBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is kept private and exposed only through getRoot, whose covariant
     * return type saves callers a cast.
     */
    @NonNull
    private final SpringBackScrollView rootView;

    /**
     * Every public field below is final and non-null by construction. bind refuses to build an
     * instance unless each matching id was found, so callers need no null checks on these views.
     */
    @NonNull
    public final AppCompatTextView badgeIcon1;

    @NonNull
    public final QMUIFrameLayout editUserInfo;

    @NonNull
    public final ImageView exchangeInteger;

    @NonNull
    public final QMUIFrameLayout headBody;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image11;

    @NonNull
    public final ImageView image13;

    @NonNull
    public final ImageView image15;

    @NonNull
    public final ImageView image16;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image7;

    @NonNull
    public final QMUIConstraintLayout integerBody;

    @NonNull
    public final TextView integerNumber;

    @NonNull
    public final FrameLayout integerTake;

    @NonNull
    public final AppCompatTextView integerText1;

    @NonNull
    public final QMUILinearLayout itemBody1;

    /**
     * The declared type must match the widget class used in the layout. The lookup in bind casts
     * to the variable's type, so a mismatch surfaces there as a ClassCastException rather than
     * later.
     */
    @NonNull
    public final CircularImage myImage1;

    @NonNull
    public final LinearLayout myLinear1;

    @NonNull
    public final SquareL_my myRelative1;

    /**
     * Only the RecyclerView reference is held here; any adapter or layout manager must be set by
     * the caller after binding.
     */
    @NonNull
    public final RecyclerView rvList1;

    @NonNull
    public final RelativeLayout userBdBtn;

    @NonNull
    public final ImageView userCodeBtn;

    @NonNull
    public final RelativeLayout userFkBtn;

    @NonNull
    public final RelativeLayout userGyBtn;

    @NonNull
    public final RelativeLayout userHcBtn;

    @NonNull
    public final TextView userHcText;

    @NonNull
    public final ConstraintLayout userImageHead;

    @NonNull
    public final TextView userJfTextBtn;

    @NonNull
    public final TextView userName;

    @NonNull
    public final RelativeLayout userPlBtn;

    @NonNull
    public final RelativeLayout userScBtn;

    @NonNull
    public final RelativeLayout userSelectMainPageBtn;

    @NonNull
    public final TextView userSelectMainPageText;

    @NonNull
    public final RelativeLayout userYqBtn;

    /**
     * Typed only as View, so any widget class carrying this id satisfies the lookup; a caller that
     * needs a subclass must cast it itself.
     */
    @NonNull
    public final View view;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees every argument
     * was found. The parameters follow the same order as the field declarations and the lookups in
     * bind, and reordering one list without the others would bind views to the wrong fields.
     */
    private ActivityUserFragmentBinding(@NonNull SpringBackScrollView rootView,
            @NonNull AppCompatTextView badgeIcon1, @NonNull QMUIFrameLayout editUserInfo,
            @NonNull ImageView exchangeInteger, @NonNull QMUIFrameLayout headBody,
            @NonNull ImageView image1, @NonNull ImageView image11, @NonNull ImageView image13,
            @NonNull ImageView image15, @NonNull ImageView image16, @NonNull ImageView image2,
            @NonNull ImageView image3, @NonNull ImageView image7,
            @NonNull QMUIConstraintLayout integerBody, @NonNull TextView integerNumber,
            @NonNull FrameLayout integerTake, @NonNull AppCompatTextView integerText1,
            @NonNull QMUILinearLayout itemBody1, @NonNull CircularImage myImage1,
            @NonNull LinearLayout myLinear1, @NonNull SquareL_my myRelative1,
            @NonNull RecyclerView rvList1, @NonNull RelativeLayout userBdBtn,
            @NonNull ImageView userCodeBtn, @NonNull RelativeLayout userFkBtn,
            @NonNull RelativeLayout userGyBtn, @NonNull RelativeLayout userHcBtn,
            @NonNull TextView userHcText, @NonNull ConstraintLayout userImageHead,
            @NonNull TextView userJfTextBtn, @NonNull TextView userName,
            @NonNull RelativeLayout userPlBtn, @NonNull RelativeLayout userScBtn,
            @NonNull RelativeLayout userSelectMainPageBtn, @NonNull TextView userSelectMainPageText,
            @NonNull RelativeLayout userYqBtn, @NonNull View view) {
        this.rootView = rootView;
        this.badgeIcon1 = badgeIcon1;
        this.editUserInfo = editUserInfo;
        this.exchangeInteger = exchangeInteger;
        this.headBody = headBody;
        this.image1 = image1;
        this.image11 = image11;
        this.image13 = image13;
        this.image15 = image15;
        this.image16 = image16;
        this.image2 = image2;
        this.image3 = image3;
        this.image7 = image7;
        this.integerBody = integerBody;
        this.integerNumber = integerNumber;
        this.integerTake = integerTake;
        this.integerText1 = integerText1;
        this.itemBody1 = itemBody1;
        this.myImage1 = myImage1;
        this.myLinear1 = myLinear1;
        this.myRelative1 = myRelative1;
        this.rvList1 = rvList1;
        this.userBdBtn = userBdBtn;
        this.userCodeBtn = userCodeBtn;
        this.userFkBtn = userFkBtn;
        this.userGyBtn = userGyBtn;
        this.userHcBtn = userHcBtn;
        this.userHcText = userHcText;
        this.userImageHead = userImageHead;
        this.userJfTextBtn = userJfTextBtn;
        this.userName = userName;
        this.userPlBtn = userPlBtn;
        this.userScBtn = userScBtn;
        this.userSelectMainPageBtn = userSelectMainPageBtn;
        this.userSelectMainPageText = userSelectMainPageText;
        this.userYqBtn = userYqBtn;
        this.view = view;
    }

    /**
     * Returns the same root view object that was passed to bind, so changes made through it show
     * up in the live hierarchy.
     */
    @Override
    @NonNull
    public SpringBackScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then ignores the layout_ attributes on the layout's
     * root element, and the caller must attach getRoot() to a container itself.
     */
    @NonNull
    public static ActivityUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    @NonNull
    public static ActivityUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
        // parent rather than the new view when it attaches. Passing parent still lets the root's
        // layout params be built for that container.
        View root = inflater.inflate(R.layout.activity_user_fragment, parent, false);
        // addView appends root as the last child of parent, keeping the layout params created
        // during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout's own root, which is the object its SpringBackScrollView cast
        // expects.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all the required ids, including one inflated
     * elsewhere. rootView itself must be a SpringBackScrollView, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityUserFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out to the code after the block, skipping the
        // return, while id still holds the id that failed. For example, if image13 is absent, the
        // lookups stop there, id equals R.id.image13 and the later ids are never checked.
        missingId: {
            id = R.id.badgeIcon1;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches. The result is cast to the variable's declared type.
            AppCompatTextView badgeIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon1 == null) {
                break missingId;
            }

            id = R.id.editUserInfo;
            QMUIFrameLayout editUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (editUserInfo == null) {
                break missingId;
            }

            id = R.id.exchangeInteger;
            ImageView exchangeInteger = ViewBindings.findChildViewById(rootView, id);
            if (exchangeInteger == null) {
                break missingId;
            }

            id = R.id.headBody;
            QMUIFrameLayout headBody = ViewBindings.findChildViewById(rootView, id);
            if (headBody == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image11;
            ImageView image11 = ViewBindings.findChildViewById(rootView, id);
            if (image11 == null) {
                break missingId;
            }

            id = R.id.image13;
            ImageView image13 = ViewBindings.findChildViewById(rootView, id);
            if (image13 == null) {
                break missingId;
            }

            id = R.id.image15;
            ImageView image15 = ViewBindings.findChildViewById(rootView, id);
            if (image15 == null) {
                break missingId;
            }

            id = R.id.image16;
            ImageView image16 = ViewBindings.findChildViewById(rootView, id);
            if (image16 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image7;
            ImageView image7 = ViewBindings.findChildViewById(rootView, id);
            if (image7 == null) {
                break missingId;
            }

            id = R.id.integerBody;
            QMUIConstraintLayout integerBody = ViewBindings.findChildViewById(rootView, id);
            if (integerBody == null) {
                break missingId;
            }

            id = R.id.integerNumber;
            TextView integerNumber = ViewBindings.findChildViewById(rootView, id);
            if (integerNumber == null) {
                break missingId;
            }

            id = R.id.integerTake;
            FrameLayout integerTake = ViewBindings.findChildViewById(rootView, id);
            if (integerTake == null) {
                break missingId;
            }

            id = R.id.integerText1;
            AppCompatTextView integerText1 = ViewBindings.findChildViewById(rootView, id);
            if (integerText1 == null) {
                break missingId;
            }

            id = R.id.itemBody1;
            QMUILinearLayout itemBody1 = ViewBindings.findChildViewById(rootView, id);
            if (itemBody1 == null) {
                break missingId;
            }

            // From here on the resource ids use underscores while the Java names are camel case,
            // so my_image_1 in the layout maps to myImage1 here.
            id = R.id.my_image_1;
            CircularImage myImage1 = ViewBindings.findChildViewById(rootView, id);
            if (myImage1 == null) {
                break missingId;
            }

            id = R.id.my_linear_1;
            LinearLayout myLinear1 = ViewBindings.findChildViewById(rootView, id);
            if (myLinear1 == null) {
                break missingId;
            }

            id = R.id.my_relative_1;
            SquareL_my myRelative1 = ViewBindings.findChildViewById(rootView, id);
            if (myRelative1 == null) {
                break missingId;
            }

            id = R.id.rvList1;
            RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
            if (rvList1 == null) {
                break missingId;
            }

            // The user_ ids map to fields with a user prefix in the same way, for example
            // user_bd_btn to userBdBtn.
            id = R.id.user_bd_btn;
            RelativeLayout userBdBtn = ViewBindings.findChildViewById(rootView, id);
            if (userBdBtn == null) {
                break missingId;
            }

            id = R.id.user_code_btn;
            ImageView userCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (userCodeBtn == null) {
                break missingId;
            }

            id = R.id.user_fk_btn;
            RelativeLayout userFkBtn = ViewBindings.findChildViewById(rootView, id);
            if (userFkBtn == null) {
                break missingId;
            }

            id = R.id.user_gy_btn;
            RelativeLayout userGyBtn = ViewBindings.findChildViewById(rootView, id);
            if (userGyBtn == null) {
                break missingId;
            }

            id = R.id.user_hc_btn;
            RelativeLayout userHcBtn = ViewBindings.findChildViewById(rootView, id);
            if (userHcBtn == null) {
                break missingId;
            }

            id = R.id.user_hc_text;
            TextView userHcText = ViewBindings.findChildViewById(rootView, id);
            if (userHcText == null) {
                break missingId;
            }

            id = R.id.user_image_head;
            ConstraintLayout userImageHead = ViewBindings.findChildViewById(rootView, id);
            if (userImageHead == null) {
                break missingId;
            }

            id = R.id.user_jf_text_btn;
            TextView userJfTextBtn = ViewBindings.findChildViewById(rootView, id);
            if (userJfTextBtn == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_pl_btn;
            RelativeLayout userPlBtn = ViewBindings.findChildViewById(rootView, id);
            if (userPlBtn == null) {
                break missingId;
            }

            id = R.id.user_sc_btn;
            RelativeLayout userScBtn = ViewBindings.findChildViewById(rootView, id);
            if (userScBtn == null) {
                break missingId;
            }

            id = R.id.user_select_main_page_btn;
            RelativeLayout userSelectMainPageBtn = ViewBindings.findChildViewById(rootView, id);
            if (userSelectMainPageBtn == null) {
                break missingId;
            }

            id = R.id.user_select_main_page_text;
            TextView userSelectMainPageText = ViewBindings.findChildViewById(rootView, id);
            if (userSelectMainPageText == null) {
                break missingId;
            }

            id = R.id.user_yq_btn;
            RelativeLayout userYqBtn = ViewBindings.findChildViewById(rootView, id);
            if (userYqBtn == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all 36 lookups succeed. The root cast happens here, after the
            // lookups, so a wrong root type fails only when every child was found.
            return new ActivityUserFragmentBinding((SpringBackScrollView) rootView, badgeIcon1,
                    editUserInfo, exchangeInteger, headBody, image1, image11, image13, image15,
                    image16, image2, image3, image7, integerBody, integerNumber, integerTake,
                    integerText1, itemBody1, myImage1, myLinear1, myRelative1, rvList1, userBdBtn,
                    userCodeBtn, userFkBtn, userGyBtn, userHcBtn, userHcText, userImageHead,
                    userJfTextBtn, userName, userPlBtn, userScBtn, userSelectMainPageBtn,
                    userSelectMainPageText, userYqBtn, view);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // package:type/entry form, ending for example in id/image13, so the message is readable.
        // It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so callers never receive a partly bound
        // instance; nothing here catches the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
