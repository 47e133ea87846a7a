/*
 * Lists fans (type 1, the default) or visitors, fetched page by page through MoneyPresenterImpl.
 * initView requests page 1, pull-to-refresh resets page to 1, and load-more increments it before
 * requesting. updateUI handles result id 130002 by setting the count line and merging that page
 * into the shared visitDataList shown by the adapter.
 */
package com.garreza.beauty.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.adapter.VisitAdapter;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.bean.VisitBean;
import com.garreza.beauty.presenterImpl.MoneyPresenterImpl;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 访问人名单
 */
public class VisitListActivity extends BaseActivity implements BasePresenter {

	@BindView(R.id.visit_list_size)
	TextView visitListSize;
	@BindView(R.id.visit_list)
	XRecyclerView visitList;

	private int page = 1;
	/**
	 * Read from the in_type extra, with a default of 1. It selects the title and count string and
	 * is passed to the adapter and to every request.
	 */
	private int type;//1粉丝 其他访客
	private MoneyPresenterImpl moneyPresenterImpl;

	private VisitAdapter visitAdapter;
	private List<VisitBean.DataBean.ListBean> visitDataList;

	@Override
	protected void init() {
		super.init();
		ButterKnife.bind(this);
		type = getIntent().getIntExtra("in_type", 1);
		moneyPresenterImpl = new MoneyPresenterImpl(this, this);
	}

	@Override
	protected int initContentView() {
		return R.layout.activity_visitlist;
	}

	@Override
	protected void initView() {
		if (type == 1) setTitle("VIP和粉丝");
		else setTitle("访问人名单");

		visitList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		// The adapter keeps this same list, so updateUI changes it in place and then notifies the
		// adapter.
		visitDataList = new ArrayList<>();
		visitAdapter = new VisitAdapter(visitDataList, type);
		visitList.setAdapter(visitAdapter);

		//访问人名单
		moneyPresenterImpl.getVisitlist(type, page, true);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void updateUI(Object object, int id) {
		// 访问人名单结果
		if (id == 130002) {
			VisitBean visitBean = (VisitBean) object;
			//粉丝数
			if (type == 1)
				visitListSize.setText(String.format(getResources().getString(R.string.fan_person), "" + visitBean.getData().getCount()));
			else
				visitListSize.setText(String.format(getResources().getString(R.string.in_shop_person), "" + visitBean.getData().getCount()));

			//设置列表
			if (visitList != null) {
				// Both completions are called because a result does not say whether it answers a
				// refresh or a load-more.
				visitList.refreshComplete();
				visitList.loadMoreComplete();
			}

			if (visitBean.getData().getList() != null) {
				// Only page 1 replaces the list, and later pages append. Example: after two
				// load-mores, page is 3 and the list holds pages 1 to 3 in order.
				if (page == 1)
					visitDataList.clear();
				for (int i = 0; i < visitBean.getData().getList().size(); i++)
					visitDataList.add(visitBean.getData().getList().get(i));
				visitAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	protected void initListener() {
		visitList.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				page = 1;
				moneyPresenterImpl.getVisitlist(type, page, false);
			}

			@Override
			public void onLoadMore() {
				// page is incremented before the request, so it already names the page the next
				// result belongs to.
				page++;
				moneyPresenterImpl.getVisitlist(type, page, false);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (visitList != null) {
			// The null check lets this teardown skip the list when the field is already null.
			visitList.destroy();
			visitList = null;
		}
		moneyPresenterImpl = null;
	}
}
