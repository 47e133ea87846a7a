/*
 * Shows search keywords as buttons in item_btn rows. Tapping one runs a search in the owning
 * SearchActivity and copies the keyword into its search box.
 */
package com.garreza.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.SearchActivity;
import com.garreza.beauty.base.BaseHolder;

import java.util.List;

public class SearchAdapter extends DefaultAdapter<String> {

    private SearchActivity activity;
    public SearchAdapter(List<String> infos, SearchActivity activity) {
        super(infos);
        this.activity = activity;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new SearchHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_btn;
    }

    class SearchHolder extends BaseHolder<String>{

        private TextView searchText;

        public SearchHolder(View itemView) {
            super(itemView);
            searchText =(TextView) itemView.findViewById(R.id.item_btn);
        }

        /**
         * keyword is final so the anonymous listener can capture it, and the listener is replaced
         * on each bind, so a reused row searches for its current keyword. The search is started
         * with true as its first argument before the edit text is updated.
         */
        @Override
        public void setData(final String keyword, int position) {
            searchText.setText(keyword);
            searchText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.getSearchData(true, keyword);
                    activity.searchEdit.setText(keyword);
                }
            });
        }
    }

}
