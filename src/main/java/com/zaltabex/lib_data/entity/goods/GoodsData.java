/*
 * Carries one page of goods: total, page and page_size describe the paging and list holds this
 * page's GoodsEntity items. Ints default to 0 and the list to null until set.
 */
package com.zaltabex.lib_data.entity.goods;

import java.util.List;

/**
 * One page of the goods list.
 */
public class GoodsData {
    private int total;
    private int page;
    private int page_size;
    private List<GoodsEntity> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public List<GoodsEntity> getList() {
        return list;
    }

    public void setList(List<GoodsEntity> list) {
        this.list = list;
    }
}
