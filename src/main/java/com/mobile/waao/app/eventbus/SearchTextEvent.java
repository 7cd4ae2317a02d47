/*
 * Event object that carries one search string, set at construction and read through its getter.
 */
package com.mobile.waao.app.eventbus;

public class SearchTextEvent {

    private String searchText = "";

    public SearchTextEvent(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }

}
