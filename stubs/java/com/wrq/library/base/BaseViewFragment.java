/**
 * Stand-in for the author's base library com.wrq.library (not served by any registry): the
 * non-generic fragment base; loading goes to the hosting activity's dialog.
 */
package com.wrq.library.base;

import android.support.v4.app.Fragment;
import android.widget.Toast;

public abstract class BaseViewFragment extends Fragment implements IBaseView {

    @Override
    public void showLoading() {
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).hideLoading();
        }
    }

    @Override
    public void toast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
