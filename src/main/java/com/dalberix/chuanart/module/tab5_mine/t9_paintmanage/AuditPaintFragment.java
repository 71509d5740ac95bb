/*
 * Pending-review tab: reuses the parent fragment, but its presenter is built once on first request
 * with status 0, which is sent with each page request.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage;

/**
 * 待审核
 */
public class AuditPaintFragment extends PassPaintFragment {

    @Override
    protected PaintManagePresenter getPresenter() {
        if (paintManagePresenter == null) {
            paintManagePresenter = new PaintManagePresenter(this, getActivity());
            paintManagePresenter.status = 0;
        }
        return paintManagePresenter;
    }

}
