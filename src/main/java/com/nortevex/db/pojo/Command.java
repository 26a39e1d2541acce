/*
 * Plain data holder for a command row: its id, a terminal type id, a name and content text. All
 * fields are nullable, and a no-argument constructor is provided for mapping.
 */
package com.nortevex.db.pojo;

public class Command {
	private Integer id;
	private Integer terminaltypeid;
	private String name;
	private String content;

	public Command() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTerminaltypeid() {
		return terminaltypeid;
	}

	public void setTerminaltypeid(Integer terminaltypeid) {
		this.terminaltypeid = terminaltypeid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
