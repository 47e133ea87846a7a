/*
 * When constructed, binds EditActivity's two fields and its save button to the matching views, and
 * wires the button to onViewClicked; unbind undoes all of it. A required id missing from the
 * layout makes the lookup throw rather than leave a field null.
 */
package com.garreza.beauty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.beauty.R;

public class EditActivity_ViewBinding<T extends EditActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the save button so unbind can remove the click listener it set.
   */
  private View view2131230939;

  @UiThread
  public EditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.editPrompt = Utils.findRequiredViewAsType(source, R.id.edit_prompt, "field 'editPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_save_text, "method 'onViewClicked'");
    view2131230939 = view;
    // The debouncing listener drops rapid repeat taps, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of doing nothing, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.editPrompt = null;

    // Clearing the listener stops the button from holding a reference to the activity after
    // unbind.
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    this.target = null;
  }
}
