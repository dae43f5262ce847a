// Stand-in for Firebase Cloud Messaging's token requests to Play services (not served here). The
// app calls none of its members and the stand-in requests no token.
package rpc;

public final class MessagingRpc {
}
