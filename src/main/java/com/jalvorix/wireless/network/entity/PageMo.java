package com.jalvorix.wireless.network.entity;

/**
 * Paging state. Sent as form fields page and pageSize; the server's reply carries the same object
 * with total (the number of records), which tells when the last page is reached.
 */
public class PageMo {
    private int page = 1;
    private int pageSize = 10;
    private Integer total;

    public void refresh() {
        page = 1;
    }

    public void loadMore() {
        page++;
    }

    /**
     * A page of 0 or below also counts as a refresh.
     */
    public boolean isRefresh() {
        return page <= 1;
    }

    /**
     * Never over while total is unknown (null). Example: page 3, pageSize 10, total 25 gives 30 >=
     * 25, so this is the last page. The long cast keeps the product from overflowing int.
     */
    public boolean isOver() {
        return total != null && (long) page * pageSize >= total;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
