// Stand-in for the MSA device id SDK (not served here): receives the ids once they are known.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
