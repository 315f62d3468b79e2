/*
 * Generic server response envelope with an error code, message, timestamp and typed payload, plus
 * helpers that rebuild the envelope around a transformed payload.
 */
package com.zenritia.dianxin.model;

import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseData<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;

    public int errno;

    public String errmsg;

    public T data;

    public long timestamp;

    /**
     * Copies errno, errmsg and timestamp first, then converts data. If conversion throws, the
     * stack trace is printed and the returned envelope keeps data null.
     */
    public static <T, E> BaseData<E> convert(BaseData<T> response, Function<T, E> conversion) {
        BaseData<E> mailResponse = new BaseData<>();
        mailResponse.errmsg = response.errmsg;
        mailResponse.errno = response.errno;
        mailResponse.timestamp = response.timestamp;
        try {
            E data = conversion.apply(response.data);
            mailResponse.data = data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mailResponse;
    }

    public static <T> BaseData<List<T>> convertList(BaseData<ListModel<T>> source) {
        BaseData<List<T>> target = new BaseData<>();
        target.errno = source.errno;
        target.errmsg = source.errmsg;
        target.timestamp = source.timestamp;
        // A missing page or missing list becomes an empty ArrayList instead of null; otherwise the
        // source's own list instance is reused.
        target.data = source.data != null && source.data.list != null ? source.data.list :
                new ArrayList<>(1);
        return target;
    }

    @Override
    public String toString() {
        // In this text, errno is labelled code and errmsg is labelled msg.
        return "LzyResponse{" +
                "\n\tcode=" + errno +
                "\n\tmsg='" + errmsg + '\'' +
                "\n\tdata=" + data +
                "\n\ttimestamp=" + timestamp +
                "\n}";
    }
}
