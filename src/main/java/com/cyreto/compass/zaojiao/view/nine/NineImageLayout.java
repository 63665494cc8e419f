/*
 * Compound LinearLayout that shows a list of uploaded files as a fixed, non-scrolling image grid
 * of one to three columns. It inflates a layout holding two RecyclerViews. setList waits for the
 * view's width, then either splits exactly five items into a two-column row above a three-column
 * row, or puts all items in one grid and hides the second RecyclerView. Each grid gets a
 * NineImageAdapter built with the measured width. Its click handler opens a preview of every path
 * in the full list, skipping clicks on items whose file type is "2".
 */
package com.cyreto.compass.zaojiao.view.nine;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.api.ApiService;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.bean.UploadFileBean;
import com.cyreto.compass.zaojiao.utils.AppUtils;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.utils.ViewHolder;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class NineImageLayout extends LinearLayout {
    /**
     * Set from getWidth inside setList's posted task, then passed to every adapter for cell
     * sizing.
     */
    private int parentWidth;
    private Context context;

    protected ApiService apiService;
    protected BaseModel mModel;
    protected AppUtils appUtils;
    private DataManager mDataManager;
    /**
     * adapter feeds rvRecycler; adapter2 feeds rvRecycler2 and is created only for a five-item
     * list.
     */
    private NineImageAdapter adapter;
    private NineImageAdapter adapter2;
    private RecyclerView rvRecycler;
    private RecyclerView rvRecycler2;
    private StateBean stateBean;

    public void setStateBean(StateBean stateBean) {
        this.stateBean = stateBean;
    }

    /**
     * All three constructors store the context before initView, because initView reads it.
     */
    public NineImageLayout(Context context) {
        super(context);
        this.context= context;
        initView();
    }

    public NineImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    public NineImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Creates service helpers and inflates view_nine_image into this layout. Constructors call it,
     * and setList relies on the recycler fields it sets.
     */
    private void initView(){
        mModel = new BaseModel(context);
        appUtils = AppUtils.getInstance(context);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);


        // Passing this as root attaches the inflated views to this layout and returns it, so both
        // RecyclerViews are found among its children.
        View view = inflate(context, R.layout.view_nine_image,this);
        rvRecycler = ViewHolder.init(view, R.id.rvRecycler);
        rvRecycler2 = ViewHolder.init(view, R.id.rvRecycler2);
        mDataManager=DataManager.getInstance(context);
    }

    /**
     * The posted task and the click handlers read dataList itself, so later changes to the list
     * show up in them.
     */
    public void setList(final List<UploadFileBean> dataList){
        final int size=dataList.size();
        // An empty list returns at once, leaving any earlier adapters and visibility as they were.
        if (size==0){return;}
        // Posting defers the work to the view's message queue, so getWidth is read after layout
        // instead of returning 0 before it.
        this.post(new Runnable() {
            @Override
            public void run() {
                parentWidth =getWidth();
                int spanCount;

                if (size==5){
                    // 5 images: 2 in the first row, 3 in the second
                    List<UploadFileBean> list=new ArrayList<>();
                    // The first two items go to rvRecycler, so adapter positions there equal
                    // indexes in dataList.
                    for (int i = 0; i < 2; i++) {
                        list.add(dataList.get(i));
                    }
                    // Both scroll directions are disabled, so the grid never scrolls on its own.
                    rvRecycler.setLayoutManager(new GridLayoutManager(context,2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                    // Span 2 makes NineImageAdapter size each cell to half the width less the gap.
                    adapter = new NineImageAdapter(list,2, parentWidth);
                    rvRecycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            handleViewCount();
                            // The type is looked up in the full list, which matches the clicked
                            // item because the first row holds indexes 0 and 1.
                            if ("2".equals(dataList.get(position).getFile_type())){return;}
                            List<String> images=new ArrayList<>();
                            for (final UploadFileBean item : dataList) {
                                images.add(item.getPath());
                            }
                            // The preview always gets all five paths, including any of type "2",
                            // starting at the clicked index.
                            mDataManager.showImagePreviewMulti(context,images,position,view);
                        }
                    });

                    List<UploadFileBean> list2=new ArrayList<>();
                    // Items 2 to 4 fill the second row.
                    for (int i = 2; i < 5; i++) {
                        list2.add(dataList.get(i));
                    }
                    rvRecycler2.setLayoutManager(new GridLayoutManager(context,3) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                    adapter2 = new NineImageAdapter(list2,3, parentWidth);
                    rvRecycler2.setAdapter(adapter2);
                    adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            handleViewCount();
                            // Adds 2 to map a second-row position back to dataList; e.g. position
                            // 1 there is dataList index 3.
                            if ("2".equals(dataList.get(position+2).getFile_type())){return;}
                            List<String> images=new ArrayList<>();
                            for (final UploadFileBean item : dataList) {
                                images.add(item.getPath());
                            }
                            mDataManager.showImagePreviewMulti(context,images,position+2,view);
                        }
                    });
                    // Shown only in the five-item case; every other size hides it below.
                    rvRecycler2.setVisibility(VISIBLE);
                }else {
                    // Column choice: 1 item gives 1 column, 2 or 4 give 2, and 3 or 6 and more
                    // give 3; e.g. 4 items form a 2 x 2 grid.
                    if (size==1){
                        spanCount=1;
                    }else {
                        spanCount=3;
                    }
                    if (size==2||size==4){
                        spanCount=2;
                    }

                    rvRecycler.setLayoutManager(new GridLayoutManager(context,spanCount) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                    // Here the adapter gets dataList itself, so grid positions and dataList
                    // indexes match.
                    adapter = new NineImageAdapter(dataList,spanCount, parentWidth);
                    rvRecycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            handleViewCount();
                            UploadFileBean item = dataList.get(position);
                            // Same rule as NineImageAdapter.onItemClick: only blank or non-"2"
                            // types open the preview.
                            if (ZStringUtil.isBlank(item.getFile_type())||!item.getFile_type().equals("2")){
                                List<String> images=new ArrayList<>();
                                for (final UploadFileBean item2 : dataList) {
                                    images.add(item2.getPath());
                                }
                                mDataManager.showImagePreviewMulti(context,images,position,view);
                            }


                        }
                    });
                    rvRecycler2.setVisibility(GONE);
                }
            }
        });
    }

    private void handleViewCount() {

    }


}
