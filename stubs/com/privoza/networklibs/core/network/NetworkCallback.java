// Stand-in for the maker's networking library (com.privoza.networklibs, not served): a small working
// replacement that makes its HTTP calls through Retrofit (served), with only the members the app
// uses. The answer to one call: onSuccess with the body of a successful answer, else onFailed.
package com.privoza.networklibs.core.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class NetworkCallback<T> implements Callback<T> {

    public abstract void onSuccess(T body);

    public abstract void onFailed(NetworkError error);

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        onResponse(response, call);
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        onFailure(t);
    }

    /** A 2xx answer with a body is a success; anything else is a failure with its status. */
    public void onResponse(Response<T> response, Call<T> call) {
        if (response != null && response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onFailed(new NetworkError(response == null ? "No response" : response.code() + " " + response.message()));
        }
    }

    /** The request failed before an answer (no network, timeout, unreadable body). */
    public void onFailure(Throwable t) {
        onFailed(new NetworkError(String.valueOf(t.getMessage())));
    }
}
