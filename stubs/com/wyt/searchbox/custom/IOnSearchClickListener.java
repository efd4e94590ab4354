// Stand-in for searchbox (com.wyt.searchbox): the callback SearchFragment calls with the keyword.
package com.wyt.searchbox.custom;

public interface IOnSearchClickListener {
    void OnSearchClick(String keyword);
}
