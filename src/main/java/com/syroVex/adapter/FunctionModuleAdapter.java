/*
 * Renders FunctionModuleBean entries as item_function_module rows. Each row's image is a drawable
 * resource id taken from the bean, and its label is the bean's name.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.FunctionModuleBean;

public class FunctionModuleAdapter extends BaseQuickAdapter<FunctionModuleBean, BaseViewHolder> {

    public FunctionModuleAdapter() {
        super(R.layout.item_function_module);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionModuleBean item) {

        helper.setImageResource(R.id.function_module_image,item.getImage());
        helper.setText(R.id.function_module_name,item.getName());
    }
}
