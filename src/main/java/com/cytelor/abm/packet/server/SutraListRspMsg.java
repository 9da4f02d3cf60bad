/*
 * Page of SutraInfo rows; getSutraList returns the list passed in, alongside PageRspMsg's flag,
 * categoryId and startId.
 */
package com.cytelor.abm.packet.server;

import com.cytelor.abm.pojo.SutraInfo;

import java.util.List;

public class SutraListRspMsg extends PageRspMsg<SutraInfo> {

	public SutraListRspMsg(byte flag, int categoryId, List<SutraInfo> sutraList, long startId) {
		super(flag, categoryId, sutraList, startId);
	}

	public List<SutraInfo> getSutraList() { return list; }
}
