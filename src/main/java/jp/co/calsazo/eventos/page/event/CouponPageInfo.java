/*
 * Page info for one coupon within a coupon content. couponPageType stays Detail unless a caller
 * sets it to List.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class CouponPageInfo extends PageInfo {

    public enum CouponPageType {
        List,
        Detail,
    }

    public CouponPageType couponPageType = CouponPageType.Detail;
    public int couponId = PageInfo.INT_UNDEFINE;

    public CouponPageInfo(int contentId, int couponId) {
        super(Module.MODULE_ID_COUPON, contentId);
        this.couponId = couponId;
    }
}
