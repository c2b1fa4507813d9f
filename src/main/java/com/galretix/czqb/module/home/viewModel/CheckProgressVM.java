package com.galretix.czqb.module.home.viewModel;

/**
 * One row of the check-progress list (list_item_home_checkstate): a title and its content.
 */
public class CheckProgressVM {
    /**
     * There are only getters; nothing in this class sets title or content.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
