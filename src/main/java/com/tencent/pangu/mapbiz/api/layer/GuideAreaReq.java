/*
 * Carries a guide-area request: a request id that defaults to an empty string and a car route
 * position. Equality and hashing use both fields and accept null.
 */
package com.tencent.pangu.mapbiz.api.layer;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Objects;

/** 引导区域请求 */
public class GuideAreaReq {

  public String req_id = "";
  public RoutePos car_pos;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GuideAreaReq)) return false;
    GuideAreaReq other = (GuideAreaReq) o;
    return Objects.equals(car_pos, other.car_pos)
            && Objects.equals(req_id, other.req_id);
  }

  @Override
  public int hashCode() {
    return Objects.hash(car_pos, req_id);
  }
}
