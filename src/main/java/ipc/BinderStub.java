package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for implementations of local IPC services.
 */
public class BinderStub extends Binder implements IInterface 
{
	/** A maximum transaction index for explicitly defined transaction methods. */
	private static final int LAST_CALL_TRANSACTION = 0x00ffffff;

	/**
	 * Constructs a stub bound to the descriptor of a particular interface.
	 *
	 * @param descriptor for the specific type of transport.
	 */
	public BinderStub(String descriptor) {
		// Attaching the descriptor lets queryLocalInterface return this object to callers in the
		// same process, so they skip the parcel round trip.
		attachInterface(this, descriptor);
	}

	@Override
	public final IBinder asBinder() 
	{
		return this;
	}

	/**
	 * Processes a call to a remotely defined method.
	 *
	 * @param code the transaction index indicating which method should be run.
	 * @param params the arguments passed across the transport.
	 * @param reply the reply of the method in this process which will be returned to the other
	 *     process.
	 * @param flags Additional operating flags.
	 */
	public boolean dispatchTransaction(int code, Parcel params, Parcel reply, int flags)
	throws RemoteException 
	{
		// By default no code is handled. Subclasses override this and return true for the codes
		// they implement.
		return false;
	}

	/**
	 * Passes codes above the defined range to the base class first; for codes within the range
	 * the interface descriptor is checked before dispatching.
	 *
	 * @param code which transaction to run.
	 * @param params which should be used for reading the descriptor of this interface.
	 * @param reply to be written upon a return code.
	 * @param flags operating flags.
	 */
	@Override
	public final boolean onTransact(int code, Parcel params, Parcel reply, int flags) 
	throws RemoteException 
	{
		// Codes above 0x00ffffff are reserved system transactions, such as interface queries,
		// which Binder answers itself. If Binder declines one, the subclass still gets a chance to
		// handle it.
		if (code > LAST_CALL_TRANSACTION) 
		{
			if (super.onTransact(code, params, reply, flags)) 
			return true;
		} 
		else 
		{
			// Throws when the caller's interface token differs, so user-range codes reach dispatch
			// only with a matching descriptor.
			params.enforceInterface(getInterfaceDescriptor());
		}

		return dispatchTransaction(code, params, reply, flags);
	}
}
