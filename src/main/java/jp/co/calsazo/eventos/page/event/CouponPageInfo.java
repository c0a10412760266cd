package jp.co.calsazo.eventos.page.event;

public class CouponPageInfo extends PageInfo {

    public enum CouponPageType {
        List,
        Detail,
    }

    public CouponPageType couponPageType = CouponPageType.Detail;
    public int couponId = PageInfo.INT_UNDEFINE;

    public CouponPageInfo(int contentId, int couponId) {
        super(17, contentId);
        this.couponId = couponId;
    }
}
