/*
 * Butter Knife binding that fills the editor's radioGroup and content fields, routes clicks on the
 * submit view to getOnClick, and undoes all of it in unbind.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;
import com.syroVex.widget.RadioGroup;

public class OpinionSuggestionEditorActivity_ViewBinding implements Unbinder {
  private OpinionSuggestionEditorActivity target;

  /**
   * Keeps the submit view so unbind can remove the click listener set on it.
   */
  private View view7f080276;

  public OpinionSuggestionEditorActivity_ViewBinding(OpinionSuggestionEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpinionSuggestionEditorActivity_ViewBinding(final OpinionSuggestionEditorActivity target,
      View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // Throws at bind time if the layout has no submit view, since the click method depends on it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
    view7f080276 = view;
    // The debouncing listener ignores a click that follows another before clicks are re-enabled on
    // the next main-thread pass, so a quick double tap calls getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OpinionSuggestionEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.content = null;

    // Detaching the listener removes the view's reference to the anonymous listener, which holds
    // the activity through the captured target.
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
  }
}
