/*
 * Declares one submit callback, on top of IBaseView, that takes no arguments.
 */
package com.syroVex.IView;

import com.wrq.library.base.IBaseView;

public interface IOpinionSuggestionEditorView extends IBaseView {
    void submit();
}
