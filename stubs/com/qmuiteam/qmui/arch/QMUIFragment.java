// Stand-in for QMUI's arch module (com.qmuiteam:arch, not served): a fragment whose view comes from
// onCreateView() and which is told through onViewCreated(View) once that view is attached.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    protected abstract View onCreateView();

    protected void onViewCreated(View rootView) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returned as is; QMUI wraps it for swipe-back.
        return onCreateView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
