/*
 * Declares one callback, on top of IBaseView, that receives a String result.
 */
package com.syroVex.IView;

import com.wrq.library.base.IBaseView;

public interface IComplaintsView extends IBaseView {
    void submitComplaints(String bean);
}
