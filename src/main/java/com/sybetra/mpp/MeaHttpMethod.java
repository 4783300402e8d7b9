/*
 * HTTP methods for requests; @Keep keeps each constant through code shrinking.
 */
package com.sybetra.mpp;

import androidx.annotation.Keep;

enum MeaHttpMethod {
  @Keep POST,
  @Keep GET,
}
