package com.dalberix.chuanart.splash.splash_banner.util;

/**
 * 启动页轮播图片的解析结果（BannerContract.onPictureSuccess 的列表元素；目前轮播只用本地图片，未读取其内容）
 */
public class PictureParser {
}
