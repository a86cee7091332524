package app.core;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

/**
 * Lets a caller wrap or replace the ClientCall made for a method, with the next Channel passed
 * alongside the call options.
 */
public interface CallInterceptor {

	/**
	 * @param method 请求方法
	 */
	<ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
	                                                      CallOptions options,
	                                                      Channel apiService);

}
