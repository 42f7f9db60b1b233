/*
 * Binds the view_in layout to an inner ConstraintLayout, an image and two text views; the root
 * itself must be a ConstraintLayout. inflate builds the tree without attaching it, adds it to
 * parent only on request, and then calls bind. bind resolves the four IDs in a fixed order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.axyc.cwdq.R;

public final class ViewInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * conIn is the view found by R.id.con_in. It is kept apart from rootView, which is the inflated
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout conIn;

  @NonNull
  public final ImageView ivIn01;

  @NonNull
  public final TextView tvIn01;

  @NonNull
  public final TextView tvIn02;

  private ViewInBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conIn,
      @NonNull ImageView ivIn01, @NonNull TextView tvIn01, @NonNull TextView tvIn02) {
    this.rootView = rootView;
    this.conIn = conIn;
    this.ivIn01 = ivIn01;
    this.tvIn01 = tvIn01;
    this.tvIn02 = tvIn02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.con_in;
      ConstraintLayout conIn = (ConstraintLayout) rootView.findViewById(id);
      if (conIn == null) {
        break missingId;
      }

      id = R.id.iv_in_01;
      ImageView ivIn01 = (ImageView) rootView.findViewById(id);
      if (ivIn01 == null) {
        break missingId;
      }

      // Example: if con_in and iv_in_01 resolve but tv_in_01 does not, id equals R.id.tv_in_01 at
      // the break, and tv_in_02 is never searched.
      id = R.id.tv_in_01;
      TextView tvIn01 = (TextView) rootView.findViewById(id);
      if (tvIn01 == null) {
        break missingId;
      }

      id = R.id.tv_in_02;
      TextView tvIn02 = (TextView) rootView.findViewById(id);
      if (tvIn02 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new ViewInBinding((ConstraintLayout) rootView, conIn, ivIn01, tvIn01, tvIn02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
