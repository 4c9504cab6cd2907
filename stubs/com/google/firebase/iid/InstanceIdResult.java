// Stand-in for Firebase's InstanceIdResult (not served): the result of FirebaseInstanceId.getInstanceId().
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
