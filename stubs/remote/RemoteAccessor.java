// Stands in for Google Play services' remote account accessor, handed to api.ApiClient.handleResponse.
package remote;

public interface RemoteAccessor {
}
