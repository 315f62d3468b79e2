/*
 * Base for bottom sheet dialogs whose content the subclass builds in initView during construction;
 * transBackground then clears the background of the sheet frame.
 */
package com.zenritia.dianxin.library.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the editor's bottom sheets. The constructor calls initView(), so a subclass's views exist
 * before the subclass constructor body runs; initView() sets the content view.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

  public BaseBottomSheetDialog(@NonNull Context context) {
    super(context);
    // This runs before the subclass's field initializers, so those fields read as null or 0 inside
    // initView, and values that initView stores in initialized fields are overwritten afterwards.
    initView();
  }

  public abstract void initView();

  /**
   * Makes the sheet itself transparent, so only the content's own background shows (for content
   * with rounded corners). Call it after setContentView.
   */
  protected void transBackground(Context context) {
    View bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
    if (bottomSheet != null) {
      bottomSheet.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    }
  }
}
