package com.bridetra.platform.d;

/**
 * Stand-in for the platform SDK's event types that the user centre names.
 */
public enum b {
	ET_LoadCustomerData, ET_LoadGiftsData, ET_LoginSucess, ET_LoadFailedByTimeOut,
	ET_LoadFailedByNetwork, ET_LoadFailedByNeedLogin, ET_LoadFailedByOther
}
