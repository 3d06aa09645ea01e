/*
 * Shared result codes; interface fields are implicitly public, static, final.
 */
package com.ralneno.aiyizhiboapp.constants;

public interface Constant {

    int RESULTS_FAILURE = 0; // 失败

    int RESULTS_SUCCESS = 1; // 成功

    int RESULTS_OTHER = 2; // 其他

}
