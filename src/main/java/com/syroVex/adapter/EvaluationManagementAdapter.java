/*
 * Shows driver evaluations as item_evaluation_management rows. Each row has a head image loaded
 * through GlideHelper, the driver's name, the card number, the content after a content label, and
 * a rating icon and label picked from the star value.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.EvaluationManagementBean;
import com.wrq.library.helper.GlideHelper;

public class EvaluationManagementAdapter extends BaseQuickAdapter<EvaluationManagementBean, BaseViewHolder> {
    public EvaluationManagementAdapter() {
        super(R.layout.item_evaluation_management);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationManagementBean item) {

        GlideHelper.loadImage(item.getHeadImg(),helper.getView(R.id.user_image));
        helper.setText(R.id.driver_name,item.getRealName());
        helper.setText(R.id.car_information,item.getCardNum());
        helper.setText(R.id.notes,"内容："+item.getAssessContents());
        // Star 1 gives a bad review, 2 a neutral one and 3 a good one. Any other value sets
        // neither the icon nor the label, so the row keeps whatever the layout or an earlier
        // binding left there.
        if (item.getAStar()==1){
            helper.setImageDrawable(R.id.evaluation_iv,mContext.getResources().getDrawable(R.drawable.ic_chapred));
            helper.setText(R.id.evaluation,"差评");
        }else if (item.getAStar()==2){
            helper.setImageDrawable(R.id.evaluation_iv,mContext.getResources().getDrawable(R.drawable.ic_zhpred));
            helper.setText(R.id.evaluation,"中评");
        }else if (item.getAStar()==3){
            helper.setImageDrawable(R.id.evaluation_iv,mContext.getResources().getDrawable(R.drawable.ic_haopred));
            helper.setText(R.id.evaluation,"好评");
        }

    }
}
