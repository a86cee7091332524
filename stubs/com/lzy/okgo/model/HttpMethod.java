// Stand-in for OkGo 3.x (maker's fork): model.HttpMethod; toString() gives the HTTP verb.
package com.lzy.okgo.model;

public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE
}
