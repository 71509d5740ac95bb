/*
 * Groups three texts (rule, introduce and agreement), each a String that reads null until set.
 */
package com.dalberix.chuanart.bean;

import com.dalberix.chuanart.base_mvp.BaseBean;

/**
 * HomeHotRuleInfoBean
 * <p>
 * 活动介绍、规则和协议
 */
public class HomeHotRuleInfoBean extends BaseBean {

    /**
     * The setters store each text as given; no trimming or length check happens here.
     */
    private String rule;
    private String introduce;
    private String agreement;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }
}
