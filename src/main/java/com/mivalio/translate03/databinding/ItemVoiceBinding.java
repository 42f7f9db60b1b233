/*
 * Holds typed references to the ImageView ivPlayer and the text view textView of the item_voice
 * layout, whose root must be a ConstraintLayout. Both inflate overloads feed into bind, which
 * looks up each child by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.axyc.cwdq.R;
import com.mivalio.translate03.widget.view.AlimamaFangYuanTiFontView;

public final class ItemVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final AlimamaFangYuanTiFontView textView;

  private ItemVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlayer,
      @NonNull AlimamaFangYuanTiFontView textView) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params
    // without adding the view. When attachToParent is true, the view is added on the next line, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_player;
      // findViewById searches rootView and its descendants. If this lookup succeeds but the
      // textView lookup fails, id already holds R.id.textView at the break, so that name is the
      // one reported.
      ImageView ivPlayer = (ImageView) rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.textView;
      AlimamaFangYuanTiFontView textView = (AlimamaFangYuanTiFontView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemVoiceBinding((ConstraintLayout) rootView, ivPlayer, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
