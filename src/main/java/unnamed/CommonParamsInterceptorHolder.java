/*
 * Builds one BasicParamsInterceptor that adds two fixed parameters to every request: mobileType
 * "2" and the app's version name. Its three signing hooks all go to the RequestSigner singleton.
 * The query-string hook returns the signed string. The two map hooks return the map built by
 * buildSignedParams.
 */
package unnamed;

import com.jalvorix.wireless.network.interceptor.BasicParamsInterceptor;
import com.jalvorix.wireless.network.interceptor.ParamsSignCallback;
import com.jalvorix.wireless.tools.utils.ContextHolder;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;

class CommonParamsInterceptorHolder {

    /**
     * A field initializer runs before the constructor body, so the sign callback set below is
     * attached to this same built interceptor.
     */
    private BasicParamsInterceptor interceptor = new BasicParamsInterceptor.Builder()
            .addParam("mobileType", "2")
            .addParam("versionNumber", DeviceInfoUtils.getVersionName(ContextHolder.getContext()))
            .build();

    CommonParamsInterceptorHolder() {

        interceptor.setSignCallback(new ParamsSignCallback() {
            @Override
            public String signQuery(String queryString) {
                return RequestSigner.getInstance().signQueryString(queryString);
            }

            @Override
            public Map signParams(Map map) {
                // sorted copy before signing
                Map params = new TreeMap<String, String>(map);
                return RequestSigner.getInstance().buildSignedParams(params);
            }

            @Override
            public Map signRawParams(Map map) {
                // Unlike signParams, the map is passed on as given, with no sorted copy, so the
                // key order is whatever the caller's map yields.
                return RequestSigner.getInstance().buildSignedParams(map);
            }
        });
    }

    Interceptor getInterceptor() {
        return interceptor;
    }
}
