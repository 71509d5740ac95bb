package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

/**
 * HomeAppVersionBean
 * <p>
 * App版本信息 (getVersion 的返回数据, 目前没有读取任何字段)
 */
public class HomeAppVersionBean extends BaseBean {
}
