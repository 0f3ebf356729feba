/*
 * Holds one center-line result, compared by value: a status code, route and guide-area ids, an
 * error message, a list of 3D coordinates, an index offset and the GuideAreaReq it answers.
 */
package com.tencent.pangu.mapbiz.api.common;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;
import com.tencent.pangu.mapbiz.api.layer.GuideAreaReq;

import java.util.ArrayList;
import java.util.Objects;

public class CenterLineData {
   public int status;
   public String route_id;
   public String error_msg;
   public ArrayList<GeoCoordinateZ> center_line;
   public int index_offset;
   public GuideAreaReq req;
   public String guide_area_id;
   
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CenterLineData)) {
         return false;
      }
      // Equality checks all seven fields; Objects.equals lets null strings, lists or requests
      // match only null, and instanceof lets a subclass instance equal a plain CenterLineData.
      CenterLineData that = (CenterLineData) o;
      return status == that.status && index_offset == that.index_offset
              && Objects.equals(route_id, that.route_id)
              && Objects.equals(error_msg, that.error_msg)
              && Objects.equals(center_line, that.center_line)
              && Objects.equals(req, that.req)
              && Objects.equals(guide_area_id, that.guide_area_id);
   }
   
   @Override
   public int hashCode() {
      // guide_area_id is left out here, so records that differ only in that id share a hash, but
      // equal records still hash alike because equals checks every field hashed.
      return Objects.hash(status, route_id, error_msg, center_line, index_offset, req);
   }
}
