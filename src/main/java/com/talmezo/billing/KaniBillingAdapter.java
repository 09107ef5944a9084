/*
 * Wraps a billing service that may be null and a purchase observer, and implements both
 * interfaces. Billing support is asked of the service once and then cached. Purchase callbacks
 * pass through to the observer when it is set. A purchase goes to the service only when billing is
 * enabled and both collaborators exist; otherwise a notification is shown.
 */
package com.talmezo.billing;

import com.talmezo.billing.impl.wrappers.RequestPurchase;
import com.talmezo.sliceice.Assets;

public class KaniBillingAdapter implements IPurchaseObserver, IBillingService {
	IBillingService mBillingServiceOrNullIfWindows = null;
	IPurchaseObserver mPurchaseObserver = null;
	
	public KaniBillingAdapter(IBillingService billingServiceOrNullIfWindows, IPurchaseObserver purchaseObserver) {
		super();
		this.mBillingServiceOrNullIfWindows = billingServiceOrNullIfWindows;
		this.mPurchaseObserver = purchaseObserver;
	}

	@Override
	public boolean checkBillingSupported(String itemType) {
		// The item type is ignored; the answer is the cached or freshly queried support for inapp.
		return isBillingEnabled();
	}

	public static enum BillingSupported {
		Undetermined, Supported, Unsupported;
	};

	/**
	 * Undetermined until an answer arrives; after that isBillingEnabled returns from this value
	 * without calling the service again.
	 */
	BillingSupported mBillingSupported = BillingSupported.Undetermined;

	public boolean isBillingEnabled() {
		// Stays false and leaves the state Undetermined when the service or observer is null, so a
		// later call asks again.
		boolean result = false;
		if (mBillingSupported != BillingSupported.Undetermined) {
			return mBillingSupported == BillingSupported.Supported;
		}
		// no response received yet, ask the billing service directly.
		if (mBillingServiceOrNullIfWindows!= null && mPurchaseObserver != null) {
			result = mBillingServiceOrNullIfWindows.checkBillingSupported("inapp");
			// Stores the answer through onBillingSupported so that later calls use the cached
			// value.
			this.onBillingSupported(result, "inapp");
		}
		return result;
	}

	@Override
	public void onBillingSupported(boolean supported, String itemType) {
		if (supported) {
			mBillingSupported = BillingSupported.Supported;
		} else {
			mBillingSupported = BillingSupported.Unsupported;
		}
	}

	@Override
	public void onPurchaseStateChange(Consts.PurchaseState purchaseState,
			String itemType, int quantity, long purchaseTime,
			String developerPayload) {
		if (mPurchaseObserver != null)
			mPurchaseObserver.onPurchaseStateChange(purchaseState, itemType, quantity, purchaseTime,
				developerPayload);
	}

	@Override
	public void onRequestPurchaseResponse(RequestPurchase request,
			Consts.ResponseCode responseCode) {
		if (mPurchaseObserver != null)
			mPurchaseObserver.onRequestPurchaseResponse(request, responseCode);		
	}

	@Override
	public void onRemoteException() {
		// Only shows a notification; the wrapped observer is not called.
		Assets.showNotify("Google billing not supported, please check your Google Play-application is up to date.");
	}

	@Override
	public boolean requestPurchase(String productType, String developerPayload,
			String itemType) {
		boolean result = false;
		// isBillingEnabled runs first and may query the service while support is still
		// Undetermined.
		if (isBillingEnabled() && mPurchaseObserver != null && mBillingServiceOrNullIfWindows != null)
			result = mBillingServiceOrNullIfWindows.requestPurchase(productType, developerPayload, itemType);
		else {
			Assets.showNotify("Can't request purchase, billing not enabled currently.");
		}
		return result;
	}

	@Override
	public void unbind() {
		// With no service there is nothing to unbind.
		if (mBillingServiceOrNullIfWindows != null)
			mBillingServiceOrNullIfWindows.unbind();
	}

	
}
