// Stand-in for the SmartRefreshLayout library (not served): the layout as the listeners receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
