// Stands in for the data-binding runtime: the TextView binding adapters the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextViewBindingAdapter {

  /**
   * Sets the text unless the view already shows the same characters, so an edit field keeps its
   * cursor and no text watcher fires for a rebind that changes nothing.
   */
  public static void setText(TextView view, CharSequence text) {
    final CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(oldText)) {
        return;
      }
    } else if (text != null && oldText != null && TextUtils.equals(text, oldText)) {
      return;
    }
    view.setText(text);
  }

  /** Limits the text to maxLength characters, replacing an earlier length limit. */
  public static void setMaxLength(TextView view, int maxLength) {
    // Drops all LengthFilters and appends the new one, unlike the library, which replaces only the
    // first in place, keeping it if the limit matches.
    List<InputFilter> filters = new ArrayList<>();
    for (InputFilter filter : view.getFilters()) {
      if (!(filter instanceof InputFilter.LengthFilter)) {
        filters.add(filter);
      }
    }
    filters.add(new InputFilter.LengthFilter(maxLength));
    view.setFilters(filters.toArray(new InputFilter[0]));
  }

  /** Sets the top compound drawable and keeps the other three. */
  public static void setDrawableTop(TextView view, Drawable drawable) {
    setIntrinsicBounds(drawable);
    Drawable[] drawables = view.getCompoundDrawables();
    view.setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
  }

  /** Sets the start compound drawable and keeps the other three. */
  public static void setDrawableStart(TextView view, Drawable drawable) {
    setIntrinsicBounds(drawable);
    // No left-drawable fallback below API 17, unlike the library.
    Drawable[] drawables = view.getCompoundDrawablesRelative();
    view.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3]);
  }

  private static void setIntrinsicBounds(Drawable drawable) {
    if (drawable != null) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
  }
}
