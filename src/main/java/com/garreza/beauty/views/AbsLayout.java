/*
 * Base for layout holders: a subclass builds a ViewStub for a layout resource, keeps a reference
 * to its content view and receives its data through setData.
 */
package com.garreza.beauty.views;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewStub;

public abstract class AbsLayout {
	protected View mContentView;
	
	protected ViewStub mLayoutVs;
	/**
	 * 初始化布局
	 * @param layoutId　布局id 
	 * @param context
	 */
	protected void initLayout(@LayoutRes int layoutId, Context context){
		// The stub only records the layout id; nothing is inflated at this point.
		mLayoutVs = new ViewStub(context);
		mLayoutVs.setLayoutResource(layoutId);
	}
	
	protected ViewStub getLayoutVs(){
		return mLayoutVs;
	}
	
	/**
	 * 设置引用对象
	 * @param contentView
	 */
	protected void setView(View contentView) {
		mContentView = contentView;
	}
	
	/**
	 * 设置数据
	 * @param args
	 */
	protected abstract void setData(Object ...args);
}
