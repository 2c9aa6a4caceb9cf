package com.baidu.platformsdk;

/**
 * Stand-in for the platform SDK's signed-in user.
 */
public class BDPlatformUser {

	public enum UserType {
		Baidu, _91, Bridetra
	}

	private final String uid;
	private final String displayName;
	private final UserType userType;
	private final boolean guest;
	private final String phoneNum;

	public BDPlatformUser(String uid, String displayName, UserType userType, boolean guest, String phoneNum) {
		this.uid = uid;
		this.displayName = displayName;
		this.userType = userType;
		this.guest = guest;
		this.phoneNum = phoneNum;
	}

	public String getUid() {
		return uid;
	}

	public String getDisplayName() {
		return displayName;
	}

	public UserType getUserType() {
		return userType;
	}

	public boolean isGuest() {
		return guest;
	}

	public String getPhoneNum() {
		return phoneNum;
	}
}
