/*
 * Response body of the system event list call: the shared base response fields plus a list of
 * integer events, with Lombok-generated accessors and constructors.
 */
package com.telrenor.eventhandler.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class EventListResponseDto extends BaseResponseDTO {

  private static final long serialVersionUID = -5166512570647437263L;

  private List<Integer> eventList;
}
