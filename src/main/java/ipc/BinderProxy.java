package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for IPC proxy implementations.
 */
public class BinderProxy implements IInterface 
{
	public final IBinder remote;

	/**
	 * Returns a parcel to be used for transactions in this transport.
	 *
	 * @return a new Parcel that already holds the interface descriptor of the receiver.
	 */
	public final Parcel newRequestParcel() 
	{
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(_descriptor);
		return parcel;
	}

	/**
	 * Runs a transaction with the given parcel and returns its reply.
	 *
	 * <p>If this raises errors in a remote process, the corresponding errors will be raised again locally as the
	 * corresponding Java exception.
	 *
	 * @param code which transaction to run.
	 * @param params which should be passed to the transaction.
	 */
	public final Parcel transact(int code, Parcel params) throws RemoteException 
	{
		// The caller owns the returned reply and must recycle it. params is recycled in every
		// case, so it must not be used after this call.
		Parcel reply = Parcel.obtain();
		try 
		{
			remote.transact(code, params, reply, 0 /* flags */);
			// Rethrows locally any exception the remote side wrote into the reply.
			reply.readException();
		} 
		catch (RuntimeException e) 
		{
			// The reply is freed here because it never reaches the caller on this path.
			reply.recycle();
			throw e;
		} 
		finally 
		{
			params.recycle();
		}
		return reply;
	}

	public final String _descriptor;
	public BinderProxy(IBinder remote, String descriptor) 
	{
		this.remote = remote;
		this._descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder() 
	{
		return remote;
	}
}
