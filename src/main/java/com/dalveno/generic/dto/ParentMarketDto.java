package com.dalveno.generic.dto;

/**
 * Used to transfer data for parent market
 * 
 *
 */
public class ParentMarketDto {
	/**
	 * This class has no serialization annotations. The id is a primitive long, so an unset id
	 * reads as 0, not null.
	 */
	private long id;
	private String name;
	private String code;
	private MarketLevel marketLevel;

	/**
	 * 
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 
	 * @return id
	 */
	public long getId() {
		return id;
	}

	/**
	 * 
	 * @return market level
	 */
	public MarketLevel getMarketLevel() {
		return marketLevel;
	}

	/**
	 * 
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * 
	 * @param code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 
	 * @param id
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * 
	 * @param marketLevel
	 */
	public void setMarketLevel(MarketLevel marketLevel) {
		this.marketLevel = marketLevel;
	}

	/**
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns the name, so toString gives null when no name is set; handy for list displays.
		return name;
	}



	/**
	 * Represents market level
	 * 
	 *
	 */
	public static class MarketLevel {
		/**
		 * MarketLevel has no no-argument constructor, so any tool that builds it through
		 * reflection needs the three-argument constructor.
		 */
		private long id;
		private String name;
		private int levelRank;

		/**
		 * 
		 * @param id
		 * @param levelRank
		 * @param name
		 */
		public MarketLevel(long id, int levelRank, String name) {
			super();
			this.id = id;
			this.levelRank = levelRank;
			this.name = name;
		}

		/**
		 * 
		 * @return id
		 */
		public long getId() {
			return id;
		}

		/**
		 * 
		 * @return level rank
		 */
		public int getLevelRank() {
			return levelRank;
		}

		/**
		 * 
		 * @return name
		 */
		public String getName() {
			return name;
		}

		/**
		 * 
		 * @param id
		 */
		public void setId(long id) {
			this.id = id;
		}

		/**
		 * 
		 * @param levelRank
		 */
		public void setLevelRank(int levelRank) {
			this.levelRank = levelRank;
		}

		/**
		 * 
		 * @param name
		 */
		public void setName(String name) {
			this.name = name;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// Returns the name, or null when it is unset.
			return name;
		}

	}
}
