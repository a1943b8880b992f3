/*
 * Declares three list callbacks beyond BaseView: function modules, banners and announcements, each
 * in its own bean type.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.FunctionModuleBean;
import com.syroVex.bean.HomeAnnouncementBean;
import com.syroVex.bean.HomeBannerBean;

import java.util.List;

public interface IHomeView extends BaseView {
    void getFunctionModule(List<FunctionModuleBean> bean);
    void getBanner(List<HomeBannerBean> bean);
    void getAnnouncement(List<HomeAnnouncementBean> bean);
}
