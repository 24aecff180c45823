// Stand-in for Tapjoy's TJActionRequest (com.tapjoy); the app only names the type.
package com.tapjoy;

public interface TJActionRequest {
}
