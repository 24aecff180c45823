// Stand-in for Tapjoy's TJError (com.tapjoy); the app only names the type.
package com.tapjoy;

public class TJError {
}
