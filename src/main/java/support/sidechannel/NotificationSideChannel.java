/*
 * Defines a one-method Binder interface for passing a notification across processes, using a Stub
 * and Proxy pair. Proxy.sendNotification writes the descriptor token, name, id, tag, a presence
 * flag and then the notification into a Parcel, and sends transaction 1 one-way. Stub.onTransact
 * reads the same fields back in the same order and calls sendNotification on the local
 * implementation. asInterface chooses between the local object and a new Proxy.
 */
package support.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel
  extends IInterface
{
  public abstract void sendNotification(String name, int id, String tag, Notification notification)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements NotificationSideChannel
  {
    public Stub()
    {
      // Registers this object under the descriptor so that queryLocalInterface in the same process
      // finds it.
      attachInterface(this, "android.support.v4.app.INotificationSideChannel");
    }
    
    public static NotificationSideChannel asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
      if ((localInterface != null) && ((localInterface instanceof NotificationSideChannel))) {
        return (NotificationSideChannel)localInterface;
      }
      // The binder belongs to another process, so calls go through a Proxy that marshals them.
      return new Proxy(binder);
    }
    
    public static NotificationSideChannel getDefaultImpl()
    {
      return Proxy.defaultImpl;
    }
    
    /**
     * Reads a sendNotification call in the Proxy's write order; other codes go to Binder.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      if (code != 1) {
        return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface("android.support.v4.app.INotificationSideChannel");
      String name = data.readString();
      int id = data.readInt();
      String tag = data.readString();
      // The int flag written by Proxy decides whether a Notification follows; 0 means the caller
      // passed null.
      Notification notification = data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null;
      sendNotification(name, id, tag, notification);
      return true;
    }
    
    private static class Proxy
      implements NotificationSideChannel
    {
      public static NotificationSideChannel defaultImpl;
      private IBinder remote;
      
      Proxy(IBinder binder)
      {
        remote = binder;
      }
      
      public IBinder asBinder()
      {
        return remote;
      }
      
      public void sendNotification(String name, int id, String tag, Notification notification)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        try
        {
          // Must match the string that onTransact checks with enforceInterface, or the receiver
          // rejects the call.
          data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
          data.writeString(name);
          data.writeInt(id);
          data.writeString(tag);
          if (notification != null)
          {
            data.writeInt(1);
            notification.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // one-way call; hand over to the default implementation if it was not delivered
          if ((!remote.transact(1, data, null, 1)) && (Stub.getDefaultImpl() != null))
          {
            Stub.getDefaultImpl().sendNotification(name, id, tag, notification);
          }
        }
        finally
        {
          // Returned to the pool in finally, so the Parcel is released even when transact throws.
          data.recycle();
        }
      }
    }
  }
}
