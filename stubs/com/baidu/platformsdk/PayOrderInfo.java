package com.baidu.platformsdk;

/**
 * Stand-in for the platform SDK's order: it keeps what the app sets.
 */
public class PayOrderInfo {

	private String cooperatorOrderSerial;
	private String productName;
	private String extInfo;
	private int ratio;
	private long totalPriceCent;

	public void setCooperatorOrderSerial(String cooperatorOrderSerial) {
		this.cooperatorOrderSerial = cooperatorOrderSerial;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public int getRatio() {
		return ratio;
	}

	public void setTotalPriceCent(long totalPriceCent) {
		this.totalPriceCent = totalPriceCent;
	}

	public long getTotalPriceCent() {
		return totalPriceCent;
	}
}
